package brameza.core.callback;

import brameza.core.domain.ComResult;

/**
 * Two submit forms: cardnum with password, or the full six-value set.
 */
public interface ParamSubmitter {
    ComResult submit(String cardnum, String password);

    ComResult submitFull(String cardnum, String x3,
	    String cp, String time, String key, String result);
}
