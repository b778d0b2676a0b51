package cytarel;

/**
 * Stands in for the host game's scoreboard criteria: how an objective's scores are shown.
 */
public class ObjectiveCriteria {
    private final RenderType renderType;

    public ObjectiveCriteria(RenderType renderType) {
        this.renderType = renderType;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public enum RenderType {
        INTEGER("integer"), HEARTS("hearts");

        private final String name;

        RenderType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** The type of that name, INTEGER when there is none. */
        public static RenderType byName(String name) {
            for (RenderType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return INTEGER;
        }
    }
}
