package brameza.core;

/**
 * Fixed integer constants; code using them gets exactly these values.
 */
public final class ViewIds {
	public static final int view1 = 2131296450;
	public static final int view2 = 2131296449;
	public static final int view3 = 2131296305;
}
