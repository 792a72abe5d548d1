/*
 * Screen pieces that each open a restart group, build change bits for their parameters, then
 * either skip or emit their content, and finally register a restart block that captures the same
 * arguments. renderContent, renderBanner and renderFooter pass a state holder and a lambda to
 * Composables.Host. drawIcon lays out a lazy column. renderSectionCard builds a column holding a
 * clickable card and two text lines. The two lists are fixed presets of filters and collection
 * groups.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public abstract class ScreenSections {

    /**
     * Four presets, each a label with a single-key parameter map; the last uses FilterParams.EMPTY
     * in place of a map.
     */
    public static final List defaultFilters = Builders.listOf(new FilterOption[]{
            new FilterOption("Recently recommended", Collections.singletonMap("sort", "recent")),
            new FilterOption("Longs", Collections.singletonMap("dur", "xlong")),
            new FilterOption("Hidden gems", Collections.singletonMap("gems", "1")),
            new FilterOption("All videos", FilterParams.EMPTY)});

    /**
     * Two fixed groups keyed "start" and "deep", each carrying two display strings.
     */
    public static final List featuredCollections = Builders.listOf(new CollectionGroup[]{
            new CollectionGroup("start", "Start here", "Broad, essential lists for your first visit."),
            new CollectionGroup("deep", "Deep dives", "One obsession each, for when you want to go down a rabbit hole.")});

    public static final void renderContent(final ScreenState state, UiComposer $composer, final int flags) {
        $composer.startRestartGroup(-2010923206);
        // Bit 4 means state changed by instance and bit 2 means it did not; the caller's flags are
        // OR'd in. With flags 0 and no change, $dirty is 2, so $dirty & 3 equals 2 and
        // shouldExecute gets false as its second argument. A change gives 4, which makes it true.
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | flags;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2) == false) {
            $composer.skipToGroupEnd();
        } else {
            HostController controller = (HostController) $composer.consume(CompositionLocals.HOST_CONTROLLER);
            Composables.Host(state.filterState,
                    Composables.lambda(-2086948923, new FilterChipsLambda(state, controller), $composer),
                    $composer, 48);
        }

        // Re-invokes this composable when its scope is recomposed.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdate(state, flags, (byte) 6);
        }
    }

    public static final void drawIcon(final ListState scrollState, final ListContent content, UiComposer $composer, final int flags) {
        $composer.startRestartGroup(564807296);
        // Same scheme over two parameters: scrollState uses bits 2/4 and content uses 16/32. The
        // check below is false only when both report unchanged and bit 1 is clear, e.g. 2 | 16 =
        // 18.
        int $dirty = ($composer.changed(scrollState) ? 4 : 2) | flags | ($composer.changedInstance(content) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18) == false) {
            $composer.skipToGroupEnd();
        } else {
            ContentPadding padding = new ContentPadding(24.0f, 20.0f, 24.0f, 48.0f);
            IconSpec iconSpec = new IconSpec(20.0f, new AlignmentSpec((byte) 1));
            // The shifts move scrollState's bits (2, 4, 8) up three places into 16..64, and
            // content's bits (16, 32, 64) up 24 places into the top nibble, before the fixed
            // constant is OR'd in.
            ListLayouts.lazyColumn(ModifierPresets.DEFAULT, scrollState, padding, iconSpec, null, null, false, null, content,
                    $composer, $dirty << 3 & 112 | 24582 | $dirty << 24 & 1879048192);
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures both arguments and the caller's original flags, not
            // $dirty.
            scope.block = new IconUpdate((byte) 1, flags, scrollState, content);
        }
    }

    public static final void renderBanner(final BannerState banner, UiComposer $composer, final int flags) {
        $composer.startRestartGroup(-1397675782);
        int $dirty = ($composer.changedInstance(banner) ? 4 : 2) | flags;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2) == false) {
            $composer.skipToGroupEnd();
        } else {
            ComposeLambda body = Composables.lambda(409495737, new LambdaBody(banner, (byte) 0), $composer);
            Composables.Host(banner.stateHolder, body, $composer, 56);
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ComposeUpdate is shared with renderContent and renderFooter; only the byte tag
            // differs (6, 4, 5).
            scope.block = new ComposeUpdate(banner, flags, (byte) 4);
        }
    }

    public static final void renderSectionCard(final SectionState section, final UiModifier modifier, final UiModifier cardModifier, UiComposer $composer, final int flags) {
        $composer.startRestartGroup(156904827);
        // Three parameters: section at bits 2/4, modifier at 16/32, cardModifier at 128/256. Mask
        // 147 compared with 146 gives false only when all three are unchanged and bit 1 is clear.
        int $dirty = flags | ($composer.changedInstance(section) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16)
                | ($composer.changed(cardModifier) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146) == false) {
            $composer.skipToGroupEnd();
        } else {
            HostController controller = (HostController) $composer.consume(CompositionLocals.HOST_CONTROLLER);
            // Shifting right by three moves modifier's bits down to 2/4 and cardModifier's to
            // 16/32. Only cardFlags & 112 reaches card; for example, a changed cardModifier gives
            // 256 >> 3 = 32.
            int cardFlags = $dirty >> 3;

            // Column node holding the card and its two captions.
            LayoutPolicy policy = ColumnLayouts.measurePolicy(Composables.TOP, UiDefaults.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValueMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize($composer, modifier);
            // Reuses the current node unless the composer is inserting. It then writes the policy,
            // local map and key hash, applies pending updates, and sets the modifier last.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updaters.set(UiDefaults.SET_MEASURE_POLICY, $composer, policy);
            Updaters.set(UiDefaults.SET_LOCAL_MAP, $composer, localMap);
            Updaters.set(UiDefaults.SET_KEY_HASH, $composer, keyHash);
            Updaters.applyPending($composer);
            Updaters.set(UiDefaults.SET_MODIFIER, $composer, materialized);

            // The click handler is remembered until the controller or the section changes.
            boolean invalid = $composer.changedInstance(controller) | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(section)));
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Sentinels.EMPTY) {
                remembered = new ActionHandler(controller, section, (byte) 10);
                $composer.updateRememberedValue(remembered);
            }
            Function0<Object> onClick = (Function0<Object>) remembered;
            Corner corner = Corners.of(12.0f);
            // All four corners share one 12-unit Corner; the card's inner lambda renders from
            // section.
            Cards.card(onClick, cardModifier, null, false, new RoundedShape(corner, corner, corner, corner),
                    UiDefaults.cardColors(ThemeColors.CARD_BACKGROUND, 0L, ThemeColors.CARD_BACKGROUND, 0L, $composer, 100663296, 250),
                    new ScaleFactor(1.05f),
                    UiDefaults.cardBorder(new BorderSpec(Strokes.of(3.0f, ThemeColors.CARD_OUTLINE), null, 6), $composer, 29),
                    null, Composables.lambda(-1089542876, new LambdaBody(section, (byte) 3), $composer), $composer,
                    cardFlags & 112, 1564);

            String title = section.title;
            TextStyleSpec titleStyle = TypeScale.TITLE;
            Texts.text(title, Builders.padding(EmptyModifier.INSTANCE, 0.0f, 10.0f, 2.0f, 5), 0L, 0L, null, 0L, null, 0L, 2,
                    false, 2, 0, null, titleStyle, $composer, 48, 3120, 55292);
            Texts.text(Formatters.format(section.subtitle), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TypeScale.BODY, $composer, 0, 0, 65534);
            // Closes the node opened by startReusableNode above.
            $composer.end(true);
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionCardUpdate(section, modifier, cardModifier, flags, (byte) 1);
        }
    }

    public static final void renderFooter(final FooterState footer, UiComposer $composer, final int flags) {
        $composer.startRestartGroup(153950128);
        int $dirty = ($composer.changedInstance(footer) ? 4 : 2) | flags;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2) == false) {
            $composer.skipToGroupEnd();
        } else {
            Composables.Host(footer.stateHolder,
                    Composables.lambda(1382919931, new LambdaBody(footer, (byte) 4), $composer),
                    $composer, 48);
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdate(footer, flags, (byte) 5);
        }
    }

}
