package app.delegate;

import java.util.List;

/**
 * An immutable list: e.b.d.ac.a when empty, else an e.b.d.a_2 cell.
 */
public interface C {

	static C of(List<?> items) {
		C list = e.b.d.ac.a;
		for (int i = items.size() - 1; i >= 0; i--) list = new e.b.d.a_2(items.get(i), list);
		return list;
	}

}
