package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class ChatFilterConfig extends BaseConfig {

    /**
     * Field initializers run top to bottom, so options reach the builder in declaration order;
     * reordering fields changes that order.
     */
    private Setting hideTribeMemberMessage = getBuilder().option("Hide Tribe Member Message", true);

    private Setting hideGrandmaWolfMessage = getBuilder().option("Hide Grandma Wolf message", true);

    private Setting hideUselessMessage = getBuilder().option("Hide useless message", true);

    private Category dungeons = new Category("Dungeons", getBuilder());

    /**
     * These three options are requested only after the Dungeons category is built.
     */
    private Setting threeWeirdo = getBuilder().option("Three Weirdo", false);

    private Setting trivia = getBuilder().option("Trivia", false);

    private Setting blaze = getBuilder().option("Blaze", false);

    private ChatFilterGroup hiddenMessages = new ChatFilterGroup();

    private ChatFilterGroup hiddenMessagesInfo = new ChatFilterGroup();

    /**
     * Static, so every instance shares this one mutable list.
     */
    private static List<Integer> ids = Lists.newArrayList();

}
