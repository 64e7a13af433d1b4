// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served): the base of a
// record; save() inserts (or updates a saved record), delete() removes its row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        String table = LitePal.table(getClass());
        if (isSaved()) {
            return LitePal.getDatabase().update(table, LitePal.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.getDatabase().insert(table, null, LitePal.values(this));
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePal.getDatabase().delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
