/*
 * Stand-in for the feedback library's reply-notification kind (com.dramenia): how the player is told
 * of new replies to their feedback.
 */
package com.dramenia;

public enum a_2 {
	AlertDialog;
}
