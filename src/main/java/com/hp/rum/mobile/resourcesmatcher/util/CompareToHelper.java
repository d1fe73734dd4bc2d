package com.hp.rum.mobile.resourcesmatcher.util;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class CompareToHelper {
	
	public static <E extends Comparable<E>> int compareWithNull(E e1, E e2) {
		// Nulls sort after non-nulls and two nulls are equal. For example, (null, "a") gives 1 and
		// ("a", null) gives -1.
		return e1 == null ? e2 == null ? 0 : 1 : e2 == null ? -1 : e1.compareTo(e2);
	}
	
	
	public static int compareSmallerIsBetter(int i1, int i2) {
		// A negative result means i1 is preferred, so smaller values come first: (2, 5) gives -3.
		return i1 - i2;
	}

	public static int compareLargerIsBetter(int i1, int i2) {
		// The operands are reversed so larger values come first: (2, 5) gives 3.
		return i2 - i1;
	}

	/**
	 * Compare two boolean values. When true value is preferred, it is 'smaller'
	 * rather then large
	 * 
	 * @return -1 when only b1 is true, 1 when only b2 is true, otherwise 0
	 */
	public static int compareTrueIsBetter(boolean b1, boolean b2) {
		return b1 ? b2 ? 0 : -1 : b2 ? 1 : 0;
	}

	/**
	 * Compare two boolean values. When false value is preferred, it is 'smaller'
	 * rather then large
	 * 
	 * @return -1 when only b1 is false, 1 when only b2 is false, otherwise 0
	 */
	public static int compareFalseIsBetter(boolean b1, boolean b2) {
		return compareTrueIsBetter(b2, b1);
	}

	/**
	 * 
	 *         Helper Class for comparison of collections. The class allows ordering of collections where the shorter
	 *         or longer collections are the more important. Also relates to the order between the elements
	 *
	 */
	public static class CollectionComparator {

		public enum SizeCompareType {
			LONGER_IS_BETTER, SHORTER_IS_BETTER;
		}
		
		public enum ComparePolicy {
			LEXICOGRAPHIC, // Pure lexicographic comparison (elements are more important then size even when they can not be checked).
			SIZE_GOES_FIRST; // Compare sizes first, then lexicographic.
		}
		
		
		
		private final SizeCompareType sizeCompareType;
		
		
		
		private final ComparePolicy comparePolicy;
		
		/**
		 * @param size - when smaller is preferred or larger?
		 * @param policy - how to compare? lexicographically? size first?
		 */
		public CollectionComparator(final SizeCompareType size, final ComparePolicy policy) {
			this.sizeCompareType = size;
			this.comparePolicy = policy;
		}
		
		/**
		 * Keeps SHORTER_IS_BETTER as the size preference, which only matters when sizes are
		 * compared.
		 */
		public CollectionComparator(final ComparePolicy policy) {
			this.sizeCompareType = SizeCompareType.SHORTER_IS_BETTER;
			this.comparePolicy = policy;
		}

		/**
		 * Lexicographic comparison with the given size preference.
		 * 
		 * @param size - when smaller is preferred or larger?
		 */
		public CollectionComparator(final SizeCompareType size) {
			this.sizeCompareType = size;
			this.comparePolicy = ComparePolicy.LEXICOGRAPHIC;
		}
		
		/**
		 * Default work with collections where smaller size is preferred.
		 */
		public CollectionComparator() {
			this.sizeCompareType = SizeCompareType.SHORTER_IS_BETTER;
			this.comparePolicy = ComparePolicy.LEXICOGRAPHIC;
		}
		
		/**
		 *  returns a negative value when s1 is more important, 0 when both as important
		 * @param s1
		 * @param s2
		 * @return
		 */
		private int compareSizes(int s1, int s2) {
			return this.sizeCompareType == SizeCompareType.LONGER_IS_BETTER ? compareLargerIsBetter(s1, s2) : compareSmallerIsBetter(s1, s2);
		}
		
		public <E> int compareTwo(Collection<E> c1, Collection<E> c2, Comparator<? super E> cmp) {
			// With SIZE_GOES_FIRST, unequal sizes decide before any element is compared.
			if (this.comparePolicy == ComparePolicy.SIZE_GOES_FIRST && c1.size() != c2.size()) {
				return compareSizes(c1.size(), c2.size());
			}
			
			Iterator<E> i1 = c1.iterator(); 
			Iterator<E> i2 = c2.iterator();
			int classification;
			while (true) {
				// When one side runs out, only the size preference decides. With
				// SHORTER_IS_BETTER, [a, b] against [a] gives 1 because compareSizes(1, 0) is 1.
				if (!i1.hasNext() || !i2.hasNext()) {
					return i1.hasNext() ? compareSizes(1, 0) : i2.hasNext() ? compareSizes(0, 1) : 0;
				}
				
				// The first unequal pair decides, and the comparator's value is returned
				// unchanged.
				classification = cmp.compare(i1.next(), i2.next());
				if (classification == 0) continue;
				
				return classification;
			}
		}
		
		public <E extends Comparable<? super E>> int compareTwo(final Collection<E> c1, final Collection<E> c2){
			return compareTwo(c1, c2, new Comparator<E>() {

				@Override
				public int compare(E o1, E o2) {
					return o1.compareTo(o2);
				}
				
			});
		}
		
	}//CollectionComparator
	
	/**
	 * 
	 * Helper class to accumulate compare for a big logic expression.
	 * 
	 * It will accumulate an OR of all compare result. It will stop at the first non 0 result. 
	 *
	 */
	public static class CompareResultAccumulator {
		/**
		 * Holds the last value passed to or(). It starts at 0, so with no calls the result is 0.
		 */
		int res = 0; 
		
		/**
		 * Stores the given value as the accumulated result.
		 * @param r
		 * @return true if result is not zero
		 */
		public boolean or(int r) {
			// The value is replaced, not combined. Stopping at the first nonzero result depends on
			// the caller short-circuiting on the returned flag.
			res = r; 
			return r != 0;
		}
		
		public int getResult() {
			return res;
		}
		
		public int getResult(boolean b) {
			return getResult();
		}
	}
}
