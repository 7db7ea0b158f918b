/*
 * One-method callback that produces a ComResult from load, taking no arguments.
 */
package brameza.core.callback;

import brameza.core.domain.ComResult;

public interface Loader {
    ComResult load();
}
