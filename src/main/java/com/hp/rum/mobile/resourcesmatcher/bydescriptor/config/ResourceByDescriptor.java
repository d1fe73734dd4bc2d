/*
 * Wraps one regex descriptor and its matched resource, exposing the length of its literal prefix
 * for tree splitting and a compiled pattern for the runtime test. Each position inside the literal
 * prefix has a fixed expected character, and any position at or past it reads as ANY_CHAR.
 * Ordering compares prefix lengths through CompareToHelper first, then the pattern text.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.config;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.RuntimeDescriptorTest;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.util.CompareToHelper;

import java.util.regex.Pattern;

public class ResourceByDescriptor implements Comparable<ResourceByDescriptor> {
	public static final char ANY_CHAR = '*';
	private final String descriptorPattern;
	private final int stringPrefixLen;
    private final Pattern pattern;
	private final MatchedResource resource;
	
	/**
	 * Counts leading literal characters; a '|' right after them voids the prefix, since
	 * alternation fixes no character, and a '?' makes the last literal optional, so it is dropped.
	 * Examples: "ab?c" gives 1, "ab|c" gives 0, "abc.*" gives 3.
	 */
	private int calculateStringPrefixLen() {
		int res = 0;
		while (res < descriptorPattern.length() && isRawStringChar(descriptorPattern.charAt(res))) {
			res++;
		}
		if (res < descriptorPattern.length() && descriptorPattern.charAt(res) == '|') {
			res = 0;
		} else if (res > 0 && res < descriptorPattern.length() && descriptorPattern.charAt(res) == '?') {
			res--;
		}
		return res;
	}

	private boolean isRawStringChar(char c) {
		switch (c) {
		case '*':
		case '$':
		case '.':
		case '+':
		case '?':
		case '{':
		case '[':
		case '(':
		case '^':
		case '\\':
		case '|':
			return false;
		default:
			return true;
		}
	}
	
	public ResourceByDescriptor(String descriptorPattern, MatchedResource action) {
		this.descriptorPattern = descriptorPattern;
		this.resource = action;
		this.stringPrefixLen = calculateStringPrefixLen();
	    pattern = Pattern.compile(descriptorPattern);
	}

	/**
	 * A literal '*' is never part of the prefix, so ANY_CHAR is unambiguous; for "abc.*", position
	 * 1 gives 'b' and position 3 gives ANY_CHAR.
	 */
	public char getExpectedCharacter(int pos) {
		if (stringPrefixLen <= pos) {
			// Asterisk can also be short string ending character or cover additional characters as well.
			return ResourceByDescriptor.ANY_CHAR;  
		}
		return descriptorPattern.charAt(pos);
	}

	@Override
	public int compareTo(ResourceByDescriptor other) {
		CompareToHelper.CompareResultAccumulator res = new CompareToHelper.CompareResultAccumulator();
		return res.getResult(res
			       .or(CompareToHelper.compareLargerIsBetter(stringPrefixLen, other.stringPrefixLen))
			    || res.or(descriptorPattern.compareTo(other.descriptorPattern)));
	}

	public RuntimeDescriptorTest createRuntimeTest() {
		return new RuntimeDescriptorTest(getPattern(), resource);
	}

    private Pattern getPattern() {
        return pattern;
    }
}
