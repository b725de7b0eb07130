/*
 * Declares an empty class: no fields, no methods.
 */
package com.lee.planegame.winlose;

public class AskPaiHang {
}
