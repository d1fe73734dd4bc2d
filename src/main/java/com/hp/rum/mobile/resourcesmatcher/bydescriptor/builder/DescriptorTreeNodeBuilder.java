package com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourceByDescriptor;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourcesByDescriptor;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorBranchNode;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorNillNode;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorTreeNode;

import java.util.ArrayList;
import java.util.List;

public class DescriptorTreeNodeBuilder {

	private static final DescriptorTreeNode nillNode = new DescriptorNillNode();

	private ResourcesByDescriptor actions;

	/** Child builders indexed by character; all entries stay null for a leaf node */
	private DescriptorTreeNodeBuilder[] branches;

	private DescriptorTreeNode treeNode = null;

	/* This is -1 for a leaf node, and the split position for a branch node */
	private int branchPosition = -1;

	/* This is a branch that will be used for strings that will not be long enough the check next branch's position */
	private int onShortStringBranch = -1;

	public DescriptorTreeNodeBuilder(ResourcesByDescriptor actions) {
		this.actions = actions;
		// One slot per low byte 0 to 255. A slot that stays null becomes the shared nill
		// node.
		this.branches = new DescriptorTreeNodeBuilder[256]; // for ASCII
	}

	public void buildTree(List<Integer> positions) {
		// A null result means the group is too small or no position separates it well enough, so
		// this node stays a leaf.
		Integer position = SplitPositionFinder.find(actions, positions);
		if (position != null) {// we need to split
			// this will not contain the split position anymore
			List<Integer> subGroupPositions = new ArrayList<Integer>(positions);
			// position is an Integer, so this removes that value rather than the element at that
			// index.
			subGroupPositions.remove(position);
			
			List<ResourceByDescriptor> asterisksActions = new ArrayList<ResourceByDescriptor>();
			ArrayList<List<ResourceByDescriptor>> branchesActions = new ArrayList<List<ResourceByDescriptor>>(256);
			for (int i = 0; i < 256; i++) { // Initiate to null
				branchesActions.add(null);
			}
			
			// Builds the action groups:
			for (ResourceByDescriptor action : actions.getResources()) {					
				char ch = action.getExpectedCharacter(position);
				if (ch == ResourceByDescriptor.ANY_CHAR) {
					asterisksActions.add(action);
				} else {
					// Only the low 8 bits of the character select the group, so characters that
					// share a low byte share a branch.
					int index = ch & 0xff;
					if (branchesActions.get(index) == null) {
						branchesActions.set(index, new ArrayList<ResourceByDescriptor>());
					}
					branchesActions.get(index).add(action);
				}
			}
			// create builder for the asterisks actions
			DescriptorTreeNodeBuilder asterisksNode;
			if (asterisksActions.isEmpty()) {
				asterisksNode = null;
			} else {
				asterisksNode = new DescriptorTreeNodeBuilder(new ResourcesByDescriptor(asterisksActions));
			}
			
			// create nodes for all character branches
			int minBranchSize = 255;
			int minBranchChar = 0;
			for (int i = 0; i < 256; i++) {
				if (branchesActions.get(i) == null){
					// A character that no resource expects falls back to the wildcard group, or to
					// the nill node when there is none.
					branches[i] = asterisksNode;
					// Once any slot is empty, the minimum is 0 and no later group can beat it.
					// minBranchChar then ends on the last empty slot, which points at the
					// wildcard-only builder.
					minBranchSize = 0;
					minBranchChar = i;
				} else {
					// Wildcard resources can match any character, so createNode adds them to every
					// character group.
					branches[i] = createNode(branchesActions.get(i), asterisksActions, subGroupPositions);
					if (branchesActions.get(i).size() < minBranchSize){
						minBranchSize = branchesActions.get(i).size();
						minBranchChar = i;
					}
				}
			}
			
			// asterisks will be built last, but used for min branch calculations
			if (asterisksNode != null) {
				// Gets the full position list. A group made only of wildcards at this position
				// scores 0 there, so this position is not chosen again.
				asterisksNode.buildTree(positions);
			}
			if (asterisksNode != null) {
				onShortStringBranch = minBranchChar;
			}
			
			// finally, set branch position (this is not null)
			branchPosition = position.intValue();
		}
	}

	 private DescriptorTreeNodeBuilder createNode(List<ResourceByDescriptor> actions, List<ResourceByDescriptor> subGroupsAsterisks, List<Integer> subGroupPositions) {
		 // This mutates the group list; that is fine because the list was created just for this
		 // branch.
		 actions.addAll(subGroupsAsterisks);
		 DescriptorTreeNodeBuilder node = new DescriptorTreeNodeBuilder(new ResourcesByDescriptor(actions));
		 node.buildTree(subGroupPositions);
		 return node;
	 }

	public DescriptorTreeNode getTreeNode() {
		buildTreeNode();
		return treeNode;
	}

	private void buildTreeNode() {
		// Memoized: the wildcard builder is shared by many slots, so its node is built once and
		// the same node is reused.
		if (treeNode != null) {
			return;
		}
		if (isLeaf()) {
			treeNode = actions.buildLeafNode();
		} else {
			DescriptorTreeNode[] treeBranches = new DescriptorTreeNode[256];
			for (int i = 0; i < 256; i++) {
				treeBranches[i] = (branches[i] == null ? nillNode : branches[i].getTreeNode());
			}

			treeNode = new DescriptorBranchNode(branchPosition, treeBranches, onShortStringBranch);
		}
	}

	private boolean isLeaf() {
		return branchPosition == -1;
	}

}
