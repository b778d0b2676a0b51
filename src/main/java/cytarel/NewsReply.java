package cytarel;

import java.util.List;

public class NewsReply extends RateLimitedReply {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "NewsReply{items=" + items + "} " + super.toString();
    }

    public static class Item implements Reply {
        private String title;
        private String summary;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSummary() {
            return summary;
        }

        @Override
        public String toString() {
            return "Item{title=" + title + ", summary=" + summary + "}";
        }
    }
}
