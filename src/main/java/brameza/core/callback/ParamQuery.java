package brameza.core.callback;

import brameza.core.domain.ComResult;

/**
 * Runs a query with the given key and pwd and returns a ComResult.
 */
public interface ParamQuery {
    ComResult query(String key, String pwd);
}
