/*
 * A plain holder with one package-visible, mutable String field named text.
 */
package com.qy.dialog;

/** The background task's result. */
class TaskResult {
	String text;
}
