/*
 * Holds chat filter options as settings that the inherited add methods create while an instance is
 * being built.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class ChatFilterConfig extends BaseConfig {

    /**
     * Field initializers run in textual order, so reordering these fields reorders the add calls.
     */
    private Setting hideTribeMemberMessage = addBooleanSetting("Hide Tribe Member Message", true);

    private Setting hideGrandmaWolfMessage = addBooleanSetting("Hide Grandma Wolf message", true);

    private Setting hideUselessMessage = addBooleanSetting("Hide useless message", true);

    private ModeSetting dungeons = addModeSetting("Dungeons");

    private Setting threeWeirdo = addBooleanSetting("Three Weirdo", false);

    private Setting trivia = addBooleanSetting("Trivia", false);

    private Setting blaze = addBooleanSetting("Blaze", false);

    /**
     * These two groups are created per instance with plain constructors, not through an inherited
     * add method.
     */
    private ChatFilterGroup hiddenMessages = new ChatFilterGroup();

    private ChatFilterGroup hiddenMessagesInfo = new ChatFilterGroup();

    /**
     * Static, so one list is shared by every instance.
     */
    private static List<Integer> ids = Lists.newArrayList();

}
