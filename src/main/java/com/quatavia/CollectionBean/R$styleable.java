/*
 * Declares ViewfinderView's attribute array; it is empty, listing no attributes.
 */
package com.quatavia.CollectionBean;

public final class R$styleable
{
  public static final int[] ViewfinderView = new int[0];
}
