package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Supplies the query info stored per ad unit.
 */
public class InfoSupplier {
    public final ResultListener<QueryInfo> holder;

    public InfoSupplier(ResultListener<QueryInfo> holder) {
        this.holder = holder;
    }
}
