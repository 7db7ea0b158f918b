/*
 * Checked signal that the connectivity check failed before a request was sent.
 */
package brameza.common.net;

public final class NoNetworkException extends Exception{
}
