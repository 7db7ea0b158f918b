package brameza.core.callback;

import brameza.core.domain.ComResult;

/**
 * Runs a query with the given app code and session id and returns a ComResult.
 */
public interface ParamQuery {
    ComResult query(String appCode, String sessionId);
}
