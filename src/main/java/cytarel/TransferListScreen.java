/*
 * A screen for moving items between a full list and a target list, which draws each list's name
 * above a translucent panel on its own half of the screen. moveItem finds the item in the full
 * list, then adds it to or removes it from the target list and passes true or false to that item's
 * own moveItem. Both lists are kept as the references given, so every change also shows to the
 * caller and through the getters.
 */
package cytarel;

import java.util.List;

public class TransferListScreen<T extends TransferItem> extends Screen {
    private final List<T> targetList;
    private final List<T> fullList;
    private final String fullListName;
    private final String targetListName;
    private final String title;
    private final Screen parent;

    public TransferListScreen(String title, String fullListName, List<T> fullList, String targetListName, List<T> targetList, Screen parent) {
        this.fullList = fullList;
        this.fullListName = fullListName;
        this.targetList = targetList;
        this.targetListName = targetListName;
        this.parent = parent;
        this.title = title;
    }

    // With fromTo set, an item already in the target list is taken out of it; otherwise it is added.
    public void moveItem(T t, boolean fromTo) {
        if (t == null || !fullList.contains(t)) return;
        // The stored element equal to t is used instead of t itself, so the target list always
        // holds instances taken from the full list.
        T target = fullList.get(fullList.indexOf(t));
        if (fromTo && targetList.contains(target)) {
            targetList.remove(target);
            target.moveItem(false);
        } else if (!targetList.contains(target)) {
            // An item already in targetList is not added again, so it is held once.
            targetList.add(target);
            target.moveItem(true);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The left panel runs from x 50 to width/2 - 25 and the right panel starts at width/2 +
        // 25, leaving a 50-pixel gap at the centre.
        RenderUtils.drawRect(50.0, 30.0, width / 2 - 25, height - 30, 0x60000000);
        mc.fonts.get(RenderUtils.getFontKey(16)).drawText(fullListName, 50f, 10f, -1);

        RenderUtils.drawRect(width / 2 + 25, 30.0, width - 50, height - 30, 0x60000000);
        mc.fonts.get(RenderUtils.getFontKey(16)).drawText(targetListName, width / 2 + 25, 10f, -1);
    }

    public void initGui() {
        widgets.addWidget(parent);
    }

    public List<T> getTargetList() {
        return targetList;
    }

    public List<T> getFullList() {
        return fullList;
    }

    public String getFullListName() {
        return fullListName;
    }

    public String getTargetListName() {
        return targetListName;
    }

    public String getTitle() {
        return title;
    }

    public Screen getParent() {
        return parent;
    }
}
