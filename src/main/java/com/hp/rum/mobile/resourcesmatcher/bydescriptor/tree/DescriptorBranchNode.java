/*
 * Routes a descriptor down a 256-way tree by the character at a fixed position and hands it to the
 * chosen child node. A string too short to reach that position goes to a fallback child, or
 * matches nothing if the fallback index is -1.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

public class DescriptorBranchNode extends DescriptorTreeNode {
	/**
	 * This counter is static, so it counts every branch node built in the process.
	 */
	static public int count = 0;
	private final int charPos;
	private final DescriptorTreeNode[] branches;
	private final int onShortStringBranch;
	
	public DescriptorBranchNode(int charPos, DescriptorTreeNode[] branches, int onShortStringBranch) {
		assert branches.length == BRANCH_MASK + 1: "expects a valid number of branches";
		this.charPos = charPos;
		this.branches = branches;
		this.onShortStringBranch = onShortStringBranch;
		++count;
	}

	@Override
	public MatchedResource match(MatchedResourceWrapper descriptor) {
		MatchedResource resource = null;
		String dsc = descriptor.getValue();

		if (dsc.length() <= charPos) {
			// Support short strings
			resource = (onShortStringBranch == -1) ? null : branches[onShortStringBranch].match(descriptor);
		} else {
            // Only the low 8 bits pick the child, so 'A' (0x41) and U+0141 both go to branch 65.
            int branch      = dsc.charAt(charPos) & BRANCH_MASK;
			resource = branches[branch].match(descriptor);
		}
		
		return resource;
	}
}
