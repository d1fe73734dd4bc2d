package com.cydalor.axmobility.utils;

/**
 * A value that may be absent: Some(value) or None().
 */
public final class Option<T> {
	private final T value;
	private final boolean some;

	private Option(T value, boolean some) {
		this.value = value;
		this.some = some;
	}

	public static <T> Option<T> Some(T value) {
		return new Option<T>(value, true);
	}

	public static <T> Option<T> None() {
		return new Option<T>(null, false);
	}

	public boolean isSome() {
		return some;
	}

	/** The value, or null for None. */
	public T unwrap() {
		return value;
	}
}
