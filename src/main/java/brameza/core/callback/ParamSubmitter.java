package brameza.core.callback;

import brameza.core.domain.ComResult;

/**
 * Two submit forms: banner pictures by school code and type, or a comment of type cmtType with five values.
 */
public interface ParamSubmitter {
    ComResult submit(String schoolCode, String type);

    ComResult submitFull(String cmtType, String cmt1,
	    String cmt2, String cmt3, String cmt4, String cmt5);
}
