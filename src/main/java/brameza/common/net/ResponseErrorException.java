/*
 * Checked signal that an HTTP reply had a status other than 200.
 */
package brameza.common.net;

public final class ResponseErrorException extends Exception{
}
