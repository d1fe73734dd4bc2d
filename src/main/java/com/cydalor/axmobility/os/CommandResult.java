package com.cydalor.axmobility.os;

import java.util.ArrayList;

/**
 * Represents the output of a executed command on the shell
 */
public class CommandResult {

	public void append(String line) {
		this.lines.add(line);
	}

	/**
	 * Returns the first line containing search, or an empty string rather than null.
	 */
	public String find(String search) {
		for (String line : this.lines) {
			if (line.contains(search)) {
				return line;
			}
		}
		return "";
	}

	public boolean success() {
		// Any output line counts as success. The exit code is not considered.
		return this.lines.size() > 0;
	}

	private final ArrayList<String> lines = new ArrayList<>();
}
