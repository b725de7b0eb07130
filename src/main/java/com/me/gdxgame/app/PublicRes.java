/*
 * Declares an empty class with no fields or methods.
 */
package com.me.gdxgame.app;

public class PublicRes {
}
