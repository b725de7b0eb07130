package com.lee.planegame.tools;

public class Def {
	// Scale from the 480x800 design size to the real screen.
	public static float OFFX;
	public static float OFFY;
	// Frames drawn, wrapped by MyGdxGame.render.
	public static int time_count;
}
