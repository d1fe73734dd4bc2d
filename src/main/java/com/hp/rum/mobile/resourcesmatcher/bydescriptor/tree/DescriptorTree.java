/*
 * Wraps a root node so that a whole tree can be matched like a single node, returning null when
 * the root is null. It also reports node totals.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

public class DescriptorTree extends DescriptorTreeNode {
	private final DescriptorTreeNode root;
	
	public DescriptorTree(DescriptorTreeNode root) {
		this.root = root;
	}

	@Override
	public MatchedResource match(MatchedResourceWrapper descriptor) {
		return (root == null) ? null : root.match(descriptor);
	}
	
	/* Statistics methods */
	public int getNodesCount() {
		// The totals are static sums over every node built in the process, plus one for this
		// wrapper.
		return DescriptorNillNode.count + DescriptorLeafNode.count + DescriptorBranchNode.count + 1;
	}

	public int getNillNodesCount() {
		return DescriptorNillNode.count;
	}

	public int getLeafNodesCount() {
		return DescriptorLeafNode.count;
	}

	public int getBranchNodesCount() {
		return DescriptorBranchNode.count;
	}
}
