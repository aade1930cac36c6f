/*
 * Declares an empty final class with no members or behavior.
 */
package com.quatavia.sdk.extra;

public final class SdkInfo {}
