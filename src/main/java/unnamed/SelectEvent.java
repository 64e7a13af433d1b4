package unnamed;

import lombok.Getter;

/** Select mode on or off, with the number of items picked; the title and both user tabs hear it. */
@Getter
public class SelectEvent {
    private final boolean selectMode;
    private final boolean cancel;
    private final int selectedCount;

    public SelectEvent(boolean selectMode, int selectedCount) {
        this(selectMode, false, selectedCount);
    }

    public SelectEvent(boolean selectMode, boolean cancel, int selectedCount) {
        this.selectMode = selectMode;
        this.cancel = cancel;
        this.selectedCount = selectedCount;
    }
}
