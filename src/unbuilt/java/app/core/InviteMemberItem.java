/*
 * Renders one member row of a lazily built list. Given an item scope, an index, a composer and
 * change flags, it looks up the member at that index and draws a UserCard, marking the card
 * selected when its id matches selectedUserId.
 */
package app.core;

import java.util.List;

public final class InviteMemberItem extends LambdaBase implements QuadFunction {
    public final List members;
    public final CardOptions onItemClick;
    public final String selectedUserId;
    public final Func1 onClick;

    public InviteMemberItem(ReadOnlyList list, CardOptions cardOptions, String str, Func1 function1) {
        super(4);
        this.members = list;
        this.onItemClick = cardOptions;
        this.selectedUserId = str;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope composed = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in change bits the caller left unknown: 4 if the scope changed, else 2, and
        // likewise 32 or 16 for the index.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(composed) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object obj5 = this.members.get(intValue);
            int i5 = (intValue2 & 14) | (intValue2 & 112);
            GroupSummary2 member = (GroupSummary2) obj5;
            // Only the first row (index 0) gets the "Invite to:" label; a null selectedUserId
            // selects no row.
            ChatPickerSection.UserCard(composed, intValue == 0 ? "Invite to:" : "", member, this.onItemClick, new GroupInvoker(this.onClick, member), this.selectedUserId == null ? false : ObjectChecks.areEqual(member.id, this.selectedUserId), composer, i5 & 14 | i5 & 896 | 512);
        }
        return UnitValue.INSTANCE;
    }
}
