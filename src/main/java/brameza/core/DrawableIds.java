package brameza.core;

/**
 * Fixed integer constants; code using them gets exactly these values.
 */
public final class DrawableIds {
	public static final int drawable1 = 2130837628;
	public static final int drawable2 = 2130837629;
	public static final int drawable3 = 2130837630;
	public static final int drawable4 = 2130837631;
}
