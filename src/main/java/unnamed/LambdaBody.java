/*
 * Runs one of several behaviours, chosen by id, against a single captured object, using the three
 * invoke arguments as that behaviour needs. Many ids draw part of a screen through a UiBuilder.
 * They test the flag word and the builder to decide whether to emit, open layout nodes in a fixed
 * sequence, add text and widgets, and close each node with endGroup, or else call skipToGroupEnd.
 * Other ids act without drawing: they forward an error, update a drag tracker, release a lock or
 * permit, or apply a text selection. Each case casts captured to its own type, so an id paired
 * with the wrong object fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Several lambda bodies share this class; id selects the one to run.
public final class LambdaBody implements Function3<Object, Object, Object, Object> {
    /**
     * The object the selected case works on; its runtime type must match what that case casts it
     * to, such as a Playlist for id 1 or an AsyncLock for id 13.
     */
    public final Object captured;
    /**
     * Ids 0 to 15 have their own cases; any other value, including negative bytes, falls to the
     * default selection-modifier case.
     */
    public final byte id;

    /**
     * Fixes id at 13, so the instance runs the lock-release case; the marker argument is not used.
     */
    public LambdaBody(AsyncLock lock, DefaultConstructorMarker marker) {
        this.id = 13;
        this.captured = lock;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.id) {
            case 0: {
                PlaylistsModel model = (PlaylistsModel) this.captured;
                Playlist playlist = (Playlist) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                // getClass() is used only to throw NullPointerException for a null playlist before
                // any builder work.
                playlist.getClass();
                // With neither the 2 nor the 4 bit set, no change information came in, so it is
                // computed here: 4 if the builder reports playlist changed, 2 if not, and bit 8
                // picks changedInstance over changed. Example: flags 0 with a changed playlist
                // becomes 4.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(playlist) : composer.changedInstance(playlist)) ? 4 : 2;
                }
                // The second argument is false only when flags has 16 set, 1 clear and change
                // marker 2. Example: flags 16 with an unchanged playlist becomes 18, and 18 & 0x13
                // is 18, so the builder is allowed to skip this body.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EventSource events = model.events;
                    // The effect is rebuilt when the change bits equal 4, or when bit 8 is set and
                    // changedInstance reports a new playlist. The non-short-circuit | still calls
                    // changedInstance(model) on every pass.
                    boolean invalid = ((flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changedInstance(playlist)))
                            | composer.changedInstance(model);
                    Object effect = composer.rememberedValue();
                    // Slots.EMPTY marks a slot with nothing stored yet, so the first pass always
                    // creates and stores the effect; later passes reuse it unless invalid is true.
                    if (invalid || effect == Slots.EMPTY) {
                        effect = new EffectLambda(playlist, model, (byte) 10);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.launched(events, (Function2) effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Playlist playlist = (Playlist) this.captured;
                List videos = playlist.videos;
                LayoutScope scope = (LayoutScope) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                scope.getClass();
                // shouldExecute gets false only when flags has 16 set and 1 clear. Example: flags
                // 16 gives 16 & 0x11 = 16.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Row children are spaced 24 apart, and the row's modifier carries the 16
                    // padding value.
                    Spacing spacing = new Spacing(24.0F, new SpacingAlignment((byte) 1));
                    UiModifier rowModifier = UiHelpers.paddingDefaults(BaseModifier.INSTANCE, 0.0F, 0.0F, 16.0F, 7);
                    RowPolicy rowPolicy = Rows.measurePolicy(spacing, UiConstants.ROW_ALIGNMENT, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = Animations.materialize(composer, rowModifier);
                    UiNodes.COMPANION.getClass();
                    // Node setup used by every layout case: start a reusable node, create it while
                    // the builder is inserting or reuse the existing one otherwise, set measure
                    // policy, locals and key hash, run initialize, and set the modifier last. Each
                    // node opened this way must be closed by a matching endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdates.set(UiConstants.SET_LOCALS, composer, rowLocals);
                    NodeUpdates.set(UiConstants.SET_KEY_HASH, composer, rowKeyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(UiConstants.SET_MODIFIER, composer, rowMaterialized);
                    // sizeOrDefault only presizes the list. Its contents are each video's
                    // thumbnail in list order, so three videos give three entries.
                    ArrayList thumbnails = new ArrayList<>(CollectionUtils.sizeOrDefault(videos, 10));
                    Iterator iterator = videos.iterator();
                    while (iterator.hasNext()) {
                        thumbnails.add(((Video) iterator.next()).thumbnail);
                    }
                    // The thumbnail grid is the row's first child, sized 320.
                    Widgets.thumbnailGrid(thumbnails, SizeModifiers.withSize(BaseModifier.INSTANCE, 320.0F), composer, 48, 0);
                    // The column's only modifier is a weight of 1, materialized below in place of
                    // BaseModifier.
                    Weight weight = new Weight(1.0F);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Widgets.VERTICAL_TOP, UiConstants.COLUMN_ALIGNMENT, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = Animations.materialize(composer, weight);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(UiConstants.SET_LOCALS, composer, columnLocals);
                    NodeUpdates.set(UiConstants.SET_KEY_HASH, composer, columnKeyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(UiConstants.SET_MODIFIER, composer, columnMaterialized);
                    TextAppearance caption = TextStyles.CAPTION;
                    Texts.text("Playlists", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65534);
                    Texts.text(playlist.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.HEADLINE, composer, 0, 0, 65534);
                    // A four-video playlist yields the segment " · 4 videos · " before the
                    // formatted timestamp.
                    Texts.text("Curated by Claude \u00b7 " + videos.size() + " videos \u00b7 " + Formats.formatTime(playlist.timestamp), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65534);
                    Texts.text(playlist.description, UiHelpers.paddingDefaults(BaseModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY,
                            composer, 48, 0, 65532);
                    // The first endGroup closes the column and the second closes the row, in
                    // reverse of the order they were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TitledItem item = (TitledItem) this.captured;
                LayoutScope scope = (LayoutScope) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Widgets.VERTICAL_TOP, UiConstants.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Animations.materialize(composer, BaseModifier.INSTANCE);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(UiConstants.SET_LOCALS, composer, locals);
                    NodeUpdates.set(UiConstants.SET_KEY_HASH, composer, keyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // Title above subtitle in one column, with no spacing or modifier added.
                    Texts.text(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.TITLE, composer, 0, 0, 65534);
                    Texts.text(item.subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.CAPTION, composer, 0, 0, 65534);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlaylistSummary summary = (PlaylistSummary) this.captured;
                BoxArea box = (BoxArea) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                box.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The box holds the thumbnail grid followed by the count badge, which is
                    // placed by BADGE_ALIGNMENT.
                    BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.BOX_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Animations.materialize(composer, BaseModifier.INSTANCE);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdates.set(UiConstants.SET_LOCALS, composer, locals);
                    NodeUpdates.set(UiConstants.SET_KEY_HASH, composer, keyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(UiConstants.SET_MODIFIER, composer, materialized);
                    Widgets.thumbnailGrid(summary.thumbnails, null, composer, 0, 2);
                    // For example, videoCount 12 gives "12 videos".
                    String label = summary.videoCount + " videos";
                    // Badge modifier order: align in the box, then 8 padding, then a black
                    // background at 0.8 alpha with 4-rounded corners, then paddingSymmetric(6, 2).
                    // The 8 is applied before the background and the 6/2 after it.
                    Texts.text(label, UiHelpers.paddingSymmetric(Backgrounds.background(UiHelpers.paddingAll(BoxArea.align(BaseModifier.INSTANCE, UiConstants.BADGE_ALIGNMENT), 8.0F),
                            Colors.withAlpha(0.8F, Colors.BLACK), Shapes.rounded(4.0F)), 6.0F, 2.0F), 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.LABEL, composer, 0, 0, 65532);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Same flow as id 0, with a List in place of the playlist and EffectLambda id 9 in
                // place of 10.
                ListModel model = (ListModel) this.captured;
                List list = (List) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                list.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EventSource events = model.events;
                    // As in id 0, the single | keeps changedInstance(model) evaluated on every
                    // pass.
                    boolean invalid = ((flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changedInstance(list)))
                            | composer.changedInstance(model);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == Slots.EMPTY) {
                        effect = new EffectLambda(list, model, (byte) 9);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.launched(events, (Function2) effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Only first is used, as the Throwable handed to sink.fail; second and third are
                // ignored.
                FailureSink sink = (FailureSink) this.captured;
                Throwable error = (Throwable) first;
                sink.fail(error);
                return Unit.INSTANCE;
            }
            case 6: {
                Video video = (Video) this.captured;
                BoxArea box = (BoxArea) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                // The box scope is only null-checked; the video card is this case's only content.
                box.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Widgets.videoCard(video, null, composer, 8, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Applies a new selection range; the result tells whether it was accepted.
                EditorState state = (EditorState) this.captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean silent = (Boolean) third;
                boolean handled = false;
                // Non-silent calls record both offsets before any other check, so they are
                // recorded even when the state is disabled or the range is unchanged or rejected.
                if (!silent) {
                    state.history.record(start);
                    state.history.record(end);
                }
                if (state.enabled) {
                    // selection packs start in the high 32 bits and end in the low 32. Example:
                    // (3L << 32) | 7 unpacks to start 3 and end 7, so a call with (3, 7) emits
                    // nothing and returns false.
                    long selection = state.value.selection;
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleMode none = HandleMode.None;
                        // The range must lie within the text, in either order, since min and max
                        // are used. For length 5, (5, 2) passes, while (2, 6) and (-1, 3) go to
                        // the else branch.
                        if (min >= 0 && Math.max(start, end) <= state.value.text.content.length()) {
                            // A non-silent, non-empty range enters selection mode. Silent calls
                            // and collapsed ranges such as (4, 4) hide the toolbar and reset the
                            // handle mode instead.
                            if (!silent && start != end) {
                                state.selectionManager.enterSelection(true);
                            } else {
                                SelectionManager manager = state.selectionManager;
                                manager.setToolbarVisible(false);
                                manager.setHandleMode(none);
                            }
                            // The new value keeps the current text and replaces only the
                            // selection, packed from start and end; handled becomes true only on
                            // this path.
                            state.callbacks.onValueChange.emit(new TextValue(state.value.text, RangeUtils.pack(start, end), null));
                            handled = true;
                        } else {
                            // Out-of-range requests are rejected, but they still hide the toolbar
                            // and reset the handle mode.
                            SelectionManager manager = state.selectionManager;
                            manager.setToolbarVisible(false);
                            manager.setHandleMode(none);
                        }
                    }
                }
                return handled;
            }
            case 8: {
                Comment comment = (Comment) this.captured;
                BoxArea box = (BoxArea) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                box.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Card layout: a column padded 12 and spaced 6 holds a row spaced 8 (handle
                    // and meta line), followed by the comment body.
                    UiModifier padded = UiHelpers.paddingAll(BaseModifier.INSTANCE, 12.0F);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(6.0F, new SpacingAlignment((byte) 1)), UiConstants.COLUMN_ALIGNMENT, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = Animations.materialize(composer, padded);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals and reused for the inner row below.
                    NodeSetter policySetter = UiConstants.SET_MEASURE_POLICY;
                    NodeUpdates.set(policySetter, composer, columnPolicy);
                    NodeSetter localsSetter = UiConstants.SET_LOCALS;
                    NodeUpdates.set(localsSetter, composer, columnLocals);
                    NodeSetter keyHashSetter = UiConstants.SET_KEY_HASH;
                    NodeUpdates.set(keyHashSetter, composer, columnKeyHash);
                    NodeUpdates.initialize(composer);
                    NodeSetter modifierSetter = UiConstants.SET_MODIFIER;
                    NodeUpdates.set(modifierSetter, composer, columnMaterialized);
                    RowPolicy rowPolicy = Rows.measurePolicy(new Spacing(8.0F, new SpacingAlignment((byte) 1)), UiConstants.ROW_ALIGNMENT, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = Animations.materialize(composer, BaseModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(policySetter, composer, rowPolicy);
                    NodeUpdates.set(localsSetter, composer, rowLocals);
                    NodeUpdates.set(keyHashSetter, composer, rowKeyHash);
                    NodeUpdates.initialize(composer);
                    NodeUpdates.set(modifierSetter, composer, rowMaterialized);
                    // The handle is the author prefixed with "@", drawn in a copy of the body
                    // style with EMPHASIS weight.
                    String handle = "@" + comment.author;
                    TextAppearance body = TextStyles.BODY;
                    Texts.text(handle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextAppearance.copy(body, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
                    // Two parts are joined with " · ": time cut by Strings.take(time, 4), and the
                    // context in curly quotes. Example: time "abcdefgh" and context "x" give "abcd
                    // · in “x”".
                    Texts.text(ListUtils.joinToString(UiHelpers.listOf(new String[]{Strings.take(comment.time, 4), Support.join("in \u201c", comment.context, "\u201d")}),
                            " \u00b7 ", null, null, null, 62), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            null, TextAppearance.copy(TextStyles.CAPTION, 0L, Units.sp(13), null, null, 0L, 0L, null, 16777213), composer, 0, 3120,
                            55294);
                    // Closes the row, so the body text that follows becomes the column's next
                    // child.
                    composer.endGroup(true);
                    // Placeholders are replaced in two passes, "[VIDEO]" first and then "[LINK]",
                    // before the body is drawn in a copy of the body style that uses 14 sp and 21
                    // sp values.
                    Texts.text(Replacer.replace(Replacer.replace(comment.text, "[VIDEO]", "\u25b6 this video"), "[LINK]", "link"), null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            TextAppearance.copy(body, 0L, Units.sp(14), null, null, 0L, Units.sp(21), null, 16646141), composer, 0, 0, 65534);
                    // Closes the outer column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List comments = (List) this.captured;
                LayoutScope scope = (LayoutScope) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The count picks the plural form: 1 gives "1 comment", while 0 and 3 give "0
                    // comments" and "3 comments".
                    Texts.text(comments.size() + " comment" + (comments.size() == 1 ? "" : "s") + " from Hacker News", null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.TITLE, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DragState drag = (DragState) this.captured;
                // Only second is read. The change's position goes into the drag tracker with the
                // default update policy; first and third are ignored.
                PointerChange change = (PointerChange) second;
                drag.tracker.update(change.position, UpdatePolicy.DEFAULT);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableContent content = (ComposableContent) this.captured;
                ItemScope scope = (ItemScope) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // All drawing is delegated to the captured content; the scope is only
                    // null-checked.
                    content.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FilterModel model = (FilterModel) this.captured;
                LayoutScope scope = (LayoutScope) first;
                UiBuilder composer = (UiBuilder) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The click handler is rebuilt only when a different model instance arrives or
                    // nothing is stored yet, so passes with the same model keep one handler.
                    boolean changed = composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Slots.EMPTY) {
                        onClick = new ClickLambda(model, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0<Object> action = (Function0<Object>) onClick;
                    // Emptiness is read from the current filter state and passed to chipModifier.
                    // The "All" chip counts as selected only while model.selection holds null.
                    boolean empty = ((FilterState) model.filters.getValue()).items.isEmpty();
                    Widgets.chip("All", action, Widgets.chipModifier(BaseModifier.INSTANCE, model, "area:", empty, composer, 454, 0),
                            model.selection.getValue() == null, null, null, null, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AsyncLock lock = (AsyncLock) this.captured;
                // The owner is cleared before unlock is called, so the lock names no owner when it
                // is released.
                AsyncLock.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 14: {
                PermitPool pool = (PermitPool) this.captured;
                // All three arguments are ignored here.
                pool.release();
                return Unit.INSTANCE;
            }
            case 15: {
                GestureTarget target = (GestureTarget) this.captured;
                // first is not read; third is only unboxed, which throws NullPointerException if
                // it is null.
                UiBuilder composer = (UiBuilder) second;
                ((Integer) third).getClass();
                // The body runs inside a replace group, which is closed by endGroup(false) before
                // returning.
                composer.startReplaceGroup(-102778667);
                Object scopeSlot = composer.rememberedValue();
                // The scope and the press state are created only when their slots are empty, and
                // they are not replaced afterwards.
                if (scopeSlot == Slots.EMPTY) {
                    scopeSlot = Widgets.rememberScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                TaskScope scope = (TaskScope) scopeSlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == Slots.EMPTY) {
                    stateSlot = States.mutableState(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState<Object> pressState = (MutableState<Object>) stateSlot;
                // The handler below receives this state wrapping target, not target itself.
                MutableState<Object> currentTarget = States.rememberUpdated(target, composer);
                boolean keyChanged = composer.changed(null);
                Object effect = composer.rememberedValue();
                if (keyChanged || effect == Slots.EMPTY) {
                    effect = new StateLambda(pressState, (byte) 8);
                    composer.updateRememberedValue(effect);
                }
                Widgets.launchEffect(null, (Function2) effect, composer);
                // The non-short-circuit | runs all three checks on every pass; any reported change
                // rebuilds the tap handler around the scope, the press state and the target state.
                boolean invalid = composer.changedInstance(scope) | composer.changed(null) | composer.changed(currentTarget);
                Object handler = composer.rememberedValue();
                if (invalid || handler == Slots.EMPTY) {
                    handler = new TapGestureHandler(scope, pressState, currentTarget);
                    composer.updateRememberedValue(handler);
                }
                // The pointer-input modifier is returned as this case's result instead of Unit.
                UiModifier result = PointerInputs.pointerInput(null, (PointerInputEventHandler) handler);
                composer.endGroup(false);
                return result;
            }
            default: {
                // Covers every id without its own case: it wraps the incoming modifier with
                // selection and density actions and returns the chained modifier. third is only
                // unboxed.
                SelectionManager manager = (SelectionManager) this.captured;
                UiModifier modifier = (UiModifier) first;
                UiBuilder composer = (UiBuilder) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(1980580247);
                // Density is read from the builder before the checks below, so changed(density)
                // compares the current value.
                ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                Object offsetSlot = composer.rememberedValue();
                if (offsetSlot == Slots.EMPTY) {
                    // The offset state starts at PackedOffset(0) and is created once. Both lambdas
                    // share it: one is rebuilt when the manager instance changes, the other when
                    // the density changes.
                    offsetSlot = States.mutableState(new PackedOffset(0L));
                    composer.updateRememberedValue(offsetSlot);
                }
                MutableState<Object> offset = (MutableState<Object>) offsetSlot;
                boolean managerChanged = composer.changedInstance(manager);
                Object selectionSlot = composer.rememberedValue();
                if (managerChanged || selectionSlot == Slots.EMPTY) {
                    selectionSlot = new SelectionLambda(manager, offset, (byte) 1);
                    composer.updateRememberedValue(selectionSlot);
                }
                Function0<Object> selectionAction = (Function0<Object>) selectionSlot;
                boolean densityChanged = composer.changed(density);
                Object densitySlot = composer.rememberedValue();
                if (densityChanged || densitySlot == Slots.EMPTY) {
                    densitySlot = new DensityLambda(density, offset, (byte) 0);
                    composer.updateRememberedValue(densitySlot);
                }
                Function1 densityAction = (Function1) densitySlot;
                // ModifierLambda id 4 pairs the two actions and is chained onto the incoming
                // modifier.
                UiModifier result = Animations.chain(modifier, new ModifierLambda(selectionAction, densityAction, (byte) 4));
                composer.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Pairs any captured object with an id; the only check that they match is the cast inside
     * invoke's case for that id.
     */
    public LambdaBody(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }
}
