/*
 * Gives the XML resource moregame a fixed integer identifier for code lookups.
 */
package com.quatavia.CollectionBean;

public final class R$xml
{
  public static final int moregame = 2131034112;
}
