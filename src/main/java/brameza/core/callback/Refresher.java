/*
 * One-method callback that returns a ComResult from refresh, taking no arguments.
 */
package brameza.core.callback;

import brameza.core.domain.ComResult;

public interface Refresher {
    ComResult refresh();
}
