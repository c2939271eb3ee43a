/*
 * Adapts a paged list of Event2 items to RecyclerView rows, with one row layout fixed for the
 * whole adapter by the viewType given to the constructor. onCreateViewHolder inflates that layout,
 * fetches each required child view by its ID in a fixed order, and packs the root and children
 * into a binding object that a holder is built around; if any child is absent it throws instead.
 * onBindViewHolder looks up the item at a position through peek and hands it to the holder. The
 * adapter also owns a map that callers reach through getTimerStates.
 */
package app.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

import paging.ArticlesAdapter;
import app.articles.ItemDiffCallback;
import app.binding.FormScreenBinding;
import app.data.UserCardDao;
import app.data.ViewBindings;
import text.LayoutInflaters;
import app.model.Event2;

public final class ItemListAdapter extends ArticlesAdapter {
    /**
     * A single instance shared by every adapter of this class, created once when the class loads
     * and handed to the superclass by the constructor.
     */
    public static final ItemDiffCallback itemCallback = new ItemDiffCallback(1);
    public final ItemActionListener listener;
    /**
     * Raw map created empty by the constructor, one per adapter. getTimerStates returns this very
     * instance rather than a copy, so entries added or removed through the returned map are the
     * ones this field holds.
     */
    public final HashMap viewHolders;
    /**
     * Fixed at construction and read by onCreateViewHolder for every row: 1, 2 and 3 each pick
     * their own layout and binding, and every other value, including 0 and negatives, falls
     * through to the last branch.
     */
    public final int viewType;

    /**
     * Binds the item at position into the holder. The cast assumes the holder was made by
     * onCreateViewHolder; a holder that is not a BaseItemHolder makes it throw ClassCastException
     * before the item is read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseItemHolder itemHolder = (BaseItemHolder) holder;
        // Current item at this position, or null when there is none yet
        Event2 event = (Event2) peek(position);
        // When peek yields null the holder is left untouched, so it keeps showing whatever it was
        // last bound to; nothing here clears it. The position is passed on together with the item.
        if (event != null) {
            itemHolder.bind(event, position);
        }
    }

    // The layout is chosen by this adapter's view type, not by the item's
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // Every branch below has the same shape: inflate, look up each required child in a fixed
        // order, and return a holder once all are found. The first lookup that returns null stops
        // the chain, so later children are never checked and only that one ID is reported.
        int layoutType = this.viewType;
        // Layout 1 needs sixteen children: a text view, a button, two images, a ConstraintLayout
        // and eleven more text views, which go with the root into a UserCardDao wrapped by a
        // TypedItemHolder.
        if (layoutType == 1) {
            View view = LayoutInflaters.inflate(parent, 2131558606, parent, false);
            // Preset to the ID of the first image lookup because that lookup's null case has no
            // else branch of its own; if that image is missing, control drops straight to the
            // throw and this initial value is what gets reported. Every other failed lookup
            // overwrites it.
            int missingId = 2131362312;
            // For example, if this text view is found but the button is not, the else paired with
            // the button check sets missingId to the button's ID and the exception names that
            // view.
            TextView textView = (TextView) ViewBindings.findChildViewById(2131362094, view);
            if (textView != null) {
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(2131362044, view);
                if (materialButton != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(2131362312, view);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(2131362425, view);
                        if (imageView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(2131362627, view);
                            if (constraintLayout != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(2131362640, view);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(2131362645, view);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(2131362647, view);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(2131362658, view);
                                            if (textView5 != null) {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(2131362664, view);
                                                if (textView6 != null) {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(2131363234, view);
                                                    if (textView7 != null) {
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(2131363244, view);
                                                        if (textView8 != null) {
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(2131363252, view);
                                                            if (textView9 != null) {
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(2131363266, view);
                                                                if (textView10 != null) {
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(2131363272, view);
                                                                    if (textView11 != null) {
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(2131363360, view);
                                                                        if (textView12 != null) {
                                                                            // The inflated root is cast to ConstraintLayout
                                                                            // here; a root of some other class would throw
                                                                            // ClassCastException at this point, after all
                                                                            // children were already found.
                                                                            UserCardDao binding = new UserCardDao((ConstraintLayout) view, textView, materialButton, imageView, imageView2, constraintLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                            // The holder gets this adapter as well as the
                                                                            // binding; layouts 1, 3 and the fallback all use
                                                                            // TypedItemHolder, each with its own binding class.
                                                                            return new TypedItemHolder(this, binding);
                                                                        }
                                                                        // Reached when the last text view is missing. Each
                                                                        // else on the way out records the ID of the lookup
                                                                        // that failed at its own level, and since none of
                                                                        // these paths returns, all of them end at the throw
                                                                        // below.
                                                                        missingId = 2131363360;
                                                                    } else {
                                                                        missingId = 2131363272;
                                                                    }
                                                                } else {
                                                                    missingId = 2131363266;
                                                                }
                                                            } else {
                                                                missingId = 2131363252;
                                                            }
                                                        } else {
                                                            missingId = 2131363244;
                                                        }
                                                    } else {
                                                        missingId = 2131363234;
                                                    }
                                                } else {
                                                    missingId = 2131362664;
                                                }
                                            } else {
                                                missingId = 2131362658;
                                            }
                                        } else {
                                            missingId = 2131362647;
                                        }
                                    } else {
                                        missingId = 2131362645;
                                    }
                                } else {
                                    missingId = 2131362640;
                                }
                            } else {
                                missingId = 2131362627;
                            }
                        } else {
                            missingId = 2131362425;
                        }
                    }
                } else {
                    missingId = 2131362044;
                }
            } else {
                missingId = 2131362094;
            }
            // Only reached after a failed lookup, since the one success path returns.
            // getResourceName turns the numeric ID into its resource name for the message; the
            // exception is a NullPointerException even though nothing was dereferenced.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (layoutType == 2) {
            View view = LayoutInflaters.inflate(parent, 2131558603, parent, false);
            // Preset to the second image's ID, since that lookup's null case has no else; a
            // missing first text view, first image or later text view overwrites it instead.
            int missingId = 2131362425;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(2131362094, view);
            if (textView13 != null) {
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(2131362312, view);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(2131362425, view);
                    if (imageView4 != null) {
                        TextView textView14 = (TextView) ViewBindings.findChildViewById(2131363304, view);
                        if (textView14 != null) {
                            TextView textView15 = (TextView) ViewBindings.findChildViewById(2131363360, view);
                            if (textView15 != null) {
                                // Unlike the other bindings, A_2 also takes a trailing integer
                                // argument after its views.
                                A_2 binding = new A_2((ConstraintLayout) view, textView13, imageView3, imageView4, textView14, textView15, 12);
                                return new ButtonItemHolder(this, binding);
                            }
                            missingId = 2131363360;
                        } else {
                            missingId = 2131363304;
                        }
                    }
                } else {
                    missingId = 2131362312;
                }
            } else {
                missingId = 2131362094;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (layoutType == 3) {
            View view = LayoutInflaters.inflate(parent, 2131558614, parent, false);
            // Preset to the LinearLayout's ID because that lookup's null case is the one without
            // an else branch in this chain.
            int missingId = 2131362627;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(2131362094, view);
            if (materialButton2 != null) {
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(2131362431, view);
                if (imageButton != null) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(2131362453, view);
                    if (shapeableImageView != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131362627, view);
                        if (linearLayout != null) {
                            TextView textView16 = (TextView) ViewBindings.findChildViewById(2131363300, view);
                            if (textView16 != null) {
                                TextView textView17 = (TextView) ViewBindings.findChildViewById(2131363315, view);
                                if (textView17 != null) {
                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(2131363324, view);
                                    if (textView18 != null) {
                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(2131363334, view);
                                        if (textView19 != null) {
                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(2131363353, view);
                                            if (textView20 != null) {
                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(2131363360, view);
                                                if (textView21 != null) {
                                                    // Ten children go into OtpFormBinding, which takes
                                                    // the root as a CardView; the holder class is the
                                                    // same TypedItemHolder used by layout 1.
                                                    OtpFormBinding binding = new OtpFormBinding((CardView) view, materialButton2, imageButton, shapeableImageView, linearLayout, textView16, textView17, textView18, textView19, textView20, textView21);
                                                    return new TypedItemHolder(this, binding);
                                                }
                                                // The lookup order here is button, image button,
                                                // shapeable image, LinearLayout, then six text
                                                // views, and each else names exactly the one that
                                                // failed at its level.
                                                missingId = 2131363360;
                                            } else {
                                                missingId = 2131363353;
                                            }
                                        } else {
                                            missingId = 2131363334;
                                        }
                                    } else {
                                        missingId = 2131363324;
                                    }
                                } else {
                                    missingId = 2131363315;
                                }
                            } else {
                                missingId = 2131363300;
                            }
                        }
                    } else {
                        missingId = 2131362453;
                    }
                } else {
                    missingId = 2131362431;
                }
            } else {
                missingId = 2131362094;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            View view = LayoutInflaters.inflate(parent, 2131558602, parent, false);
            // Preset to the first image's ID, as in layout 1, because a missing image there leaves
            // the chain without an else to set it.
            int missingId = 2131362312;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(2131362094, view);
            if (textView22 != null) {
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(2131362044, view);
                if (materialButton3 != null) {
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(2131362312, view);
                    if (imageView5 != null) {
                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(2131362425, view);
                        if (imageView6 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(2131362627, view);
                            if (constraintLayout2 != null) {
                                TextView textView23 = (TextView) ViewBindings.findChildViewById(2131362640, view);
                                if (textView23 != null) {
                                    TextView textView24 = (TextView) ViewBindings.findChildViewById(2131362645, view);
                                    if (textView24 != null) {
                                        TextView textView25 = (TextView) ViewBindings.findChildViewById(2131362647, view);
                                        if (textView25 != null) {
                                            TextView textView26 = (TextView) ViewBindings.findChildViewById(2131362658, view);
                                            if (textView26 != null) {
                                                TextView textView27 = (TextView) ViewBindings.findChildViewById(2131362664, view);
                                                if (textView27 != null) {
                                                    TextView textView28 = (TextView) ViewBindings.findChildViewById(2131363234, view);
                                                    if (textView28 != null) {
                                                        // The one lookup layout 1 does not make; if it is
                                                        // missing, the else paired with it sets missingId to
                                                        // this ID before the throw.
                                                        TextView textView29 = (TextView) ViewBindings.findChildViewById(2131363304, view);
                                                        if (textView29 != null) {
                                                            TextView textView30 = (TextView) ViewBindings.findChildViewById(2131363244, view);
                                                            if (textView30 != null) {
                                                                TextView textView31 = (TextView) ViewBindings.findChildViewById(2131363252, view);
                                                                if (textView31 != null) {
                                                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(2131363266, view);
                                                                    if (textView32 != null) {
                                                                        TextView textView33 = (TextView) ViewBindings.findChildViewById(2131363272, view);
                                                                        if (textView33 != null) {
                                                                            TextView textView34 = (TextView) ViewBindings.findChildViewById(2131363360, view);
                                                                            if (textView34 != null) {
                                                                                // The root is again cast to ConstraintLayout, and
                                                                                // the binding takes its eighteen arguments in the
                                                                                // same order as the lookups above.
                                                                                FormScreenBinding binding = new FormScreenBinding((ConstraintLayout) view, textView22, materialButton3, imageView5, imageView6, constraintLayout2, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34);
                                                                                return new TypedItemHolder(this, binding);
                                                                            }
                                                                            missingId = 2131363360;
                                                                        } else {
                                                                            missingId = 2131363272;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131363266;
                                                                    }
                                                                } else {
                                                                    missingId = 2131363252;
                                                                }
                                                            } else {
                                                                missingId = 2131363244;
                                                            }
                                                        } else {
                                                            missingId = 2131363304;
                                                        }
                                                    } else {
                                                        missingId = 2131363234;
                                                    }
                                                } else {
                                                    missingId = 2131362664;
                                                }
                                            } else {
                                                missingId = 2131362658;
                                            }
                                        } else {
                                            missingId = 2131362647;
                                        }
                                    } else {
                                        missingId = 2131362645;
                                    }
                                } else {
                                    missingId = 2131362640;
                                }
                            } else {
                                missingId = 2131362627;
                            }
                        } else {
                            missingId = 2131362425;
                        }
                    }
                } else {
                    missingId = 2131362044;
                }
            } else {
                missingId = 2131362094;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /** The rows' count-down timers by event uuid, each with whether its event is featured (EventsFragment sizes the featured row by them). */
    public final java.util.Map<Object, android.util.Pair<android.os.CountDownTimer, Boolean>> getTimerStates() {
        // Hands back the live field rather than a copy, so a caller that adds, removes or replaces
        // entries changes what this adapter holds.
        return this.viewHolders;
    }

    /**
     * Both settings are final, so showing a different layout or reporting to a different listener
     * needs a new adapter; among this class's own fields, only the map's contents can change
     * later.
     */
    public ItemListAdapter(int viewType, ItemActionListener itemActionListener) {
        // Java requires the super call first, so the shared static callback is the one value
        // available before the fields are set.
        super(itemCallback);
        this.viewType = viewType;
        this.listener = itemActionListener;
        // Each adapter gets its own empty map, unlike itemCallback, which all of them share.
        this.viewHolders = new HashMap();
    }
}
