/*
 * Receives the item status code, 0, 1, 2 or 3, that ItemStatusThread computes.
 */
package com.quatavia.sdk.share;

public abstract interface ItemStatusListener
{
  public abstract void onStatusChanged(int status);
}
