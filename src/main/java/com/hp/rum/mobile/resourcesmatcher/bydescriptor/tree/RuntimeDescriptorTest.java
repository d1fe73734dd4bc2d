/*
 * Pairs a compiled regex with the resource it yields; a leaf node calls test and, on success,
 * getMatched.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RuntimeDescriptorTest {
	private final MatchedResource matched;
	private final Pattern pattern;
	
	public RuntimeDescriptorTest(Pattern pattern, MatchedResource matched) {
		this.matched = matched;
		this.pattern = pattern;
	}

	public boolean test(MatchedResourceWrapper descriptor) {
        Matcher matcher = pattern.matcher(descriptor.getValue());
        // matches() requires the whole descriptor to fit the pattern, so a pattern that fits only
        // a substring fails.
        return matcher.matches();
	}

	public MatchedResource getMatched() {
		return matched;
	}
}
