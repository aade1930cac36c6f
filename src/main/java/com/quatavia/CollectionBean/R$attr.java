/*
 * Declares no attribute resource IDs; the class has no members.
 */
package com.quatavia.CollectionBean;

public final class R$attr {
}
