// Stand-in for AkyloffAPI's paged list; paging wraps at either end.
package me.solrovo.api.utils.collections;

import java.util.ArrayList;

public class PagedList<T> extends ArrayList<T> {

    private int page;

    public T getFirst() { this.page = 0; return this.get(this.page); }
    public T getNext() { this.page = (this.page + 1) % this.size(); return this.get(this.page); }
    public T getPrevious() { this.page = (this.page + this.size() - 1) % this.size(); return this.get(this.page); }

}
