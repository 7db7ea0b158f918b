/*
 * Orders IndexItem entries by sort key for sorting, with the keys "@" and "#" held at the ends.
 */
package com.brameza.bocpay.widget;

import java.util.Comparator;

/**
 *
 * 自定义比较器，用于数据排序
 */
public final class EntryComparator implements Comparator {

	@Override
	public final int compare(Object item1, Object item2) {
		 IndexItem first = (IndexItem) item1;
		 IndexItem second = (IndexItem) item2;

		// @排在最前面，#排在最后面，其余按字母顺序；同一组的两项相等
		if (first.getSortKey().equals(second.getSortKey()))
			return 0;
		// Trace: ("@","A") gives -1, ("A","#") gives -1 and ("#","A") gives 1, while ("A","B")
		// falls through to compareTo.
		return !first.getSortKey().equals("@") && !second.getSortKey().equals("#") ? (!first.getSortKey().equals("#") && !second.getSortKey().equals("@") ? first.getSortKey().compareTo(second.getSortKey()) : 1) : -1;

	}
}
