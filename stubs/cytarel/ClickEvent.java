package cytarel;

import java.util.List;

/**
 * Stands in for the host game's spectator menu, which a chosen entry is handed: a spectator's
 * first hotbar key opens it on the command menu (CommandMenu) and shows its prompt; a key then
 * picks the entry of its slot (its label is shown) and the same key again chooses it. Choosing a
 * page (handle) shows that page's entries and prompt. It is drawn over the game as a row of nine
 * slots above the bottom, an entry's icon in each (dimmed when it is not visible).
 */
public class ClickEvent {
    private MenuProvider page;
    private int selected = -1;

    public boolean isOpen() {
        return page != null;
    }

    public MenuProvider getPage() {
        return page;
    }

    public void onHotbarSelected(int slot) {
        if (page == null) {
            handle(new CommandMenu());
        } else if (slot != selected) {
            selected = slot;
        } else if (slot < page.getEntries().size() && page.getEntries().get(slot).isVisible()) {
            page.getEntries().get(slot).onClick(this);
        }
    }

    public void handle(MenuProvider page) {
        this.page = page;
        selected = -1;
    }

    public void close() {
        page = null;
        selected = -1;
    }

    public void draw(FontRenderer font, int width, int height) {
        List<MenuEntry> entries = page.getEntries();
        int left = width / 2 - 91;
        int top = height - 22;
        RenderUtils.drawRect(left, top, left + 182, top + 22, 0x90000000);
        for (int i = 0; i < 9 && i < entries.size(); i++) {
            GlStateManager.pushMatrix();
            GlStateManager.translate(left + 3 + i * 20, top + 3, 0);
            GlStateManager.color(1, 1, 1, 1);
            entries.get(i).render(entries.get(i).isVisible() ? 1.0F : 0.25F, entries.get(i).isVisible() ? 255 : 128);
            GlStateManager.popMatrix();
        }
        String text = page.getPrompt().getUnformattedText();
        if (selected >= 0) {
            RenderUtils.drawRect(left + selected * 20, top, left + selected * 20 + 22, top + 2, 0xFFFFFFFF);
            text = selected < entries.size() ? entries.get(selected).getLabel().getUnformattedText() : "";
        }
        font.drawString(text, width / 2 - font.getStringWidth(text) / 2, top - font.FONT_HEIGHT - 4, 0xFFFFFF, true);
    }
}
