/*
 * Polls every 20 ms, idling the main looper each round. After 10 seconds it returns quietly,
 * leaving the caller's assertions to report the timeout.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper until what the server's answer posts there has happened. */
final class MainLooper {
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
