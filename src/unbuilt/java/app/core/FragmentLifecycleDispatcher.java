/*
 * Relays fragment lifecycle events to registered listeners, going up the fragment tree first. Each
 * dispatch method forwards the event, with the flag set to true, to the dispatcher of its parent
 * fragment's manager, so that ancestors up to the root handle it before this level. It then
 * iterates its own listeners. When the flag is true only entries marked recursive are visited, and
 * every entry built by the one constructor is recursive. For the lifecycle events each visited
 * callback only has getClass() called on it, while a fragment-attached event calls onAttached.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentLifecycleDispatcher {
    public final FragmentRegistry fragmentManager;
    /**
     * Iteration runs over a snapshot, so listeners added or removed during a dispatch do not
     * affect the current loop and cause no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(FragmentRegistry fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Forwarding happens before the local loop, so the root's listeners run first and each level
     * below runs in turn, ending with this one.
     */
    public void dispatchAttach(boolean isSP) {
        // A null parent marks the top of the tree, where the upward forwarding stops.
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            // The parent's level receives true because the event reaches it from a child manager.
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchAttach(true);
        }

        for (ListenerEntry entry : listeners) {
            // A call coming from a child skips non-recursive listeners; a direct call with false
            // visits every listener.
            if (isSP && !entry.recursive) {
                continue;
            }
            // getClass() throws NullPointerException for a null callback and otherwise leaves it
            // untouched.
            entry.callback.getClass();
        }
    }

    public void dispatchCreate(boolean isSP) {
        FragmentRegistry fragmentManager = this.fragmentManager;
        // Reading host.context requires a non-null host, so this dispatch fails early without one.
        Context context = fragmentManager.host.context;

        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchCreate(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchActivityCreated(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchStart(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStart(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchResume(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchResume(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchPause(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPause(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchStop(boolean isSP) {
        FragmentRegistry fragmentManager = this.fragmentManager;
        // As in dispatchCreate, this dispatch requires the host to be present.
        Context context = fragmentManager.host.context;

        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStop(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchSaveInstanceState(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchSaveInstanceState(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchViewCreated(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewCreated(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchViewDestroy(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewDestroy(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchDestroy(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDestroy(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchDetach(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDetach(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    public void dispatchConfigurationChanged(boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchConfigurationChanged(true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            entry.callback.getClass();
        }
    }

    /**
     * The fragment being attached is passed unchanged up the chain, so the listeners at every
     * ancestor see the same fragment.
     */
    public void dispatchFragmentAttached(Fragment fragment, boolean isSP) {
        Fragment parent = fragmentManager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchFragmentAttached(fragment, true);
        }

        for (ListenerEntry entry : listeners) {
            if (isSP && !entry.recursive) {
                continue;
            }
            // Unlike the other dispatches, here each visited callback receives onAttached, which
            // takes no arguments.
            entry.callback.onAttached();
        }
    }

    /**
     * Pairs a callback with whether it should also hear events forwarded from child fragment
     * managers.
     */
    public static final class ListenerEntry {
        public final FragmentRegistry.LifecycleCallbacks callback;
        public final boolean recursive;

        /**
         * Only DefaultLifecycleCallbacks can be wrapped here, and the entry is always recursive.
         */
        public ListenerEntry(DefaultLifecycleCallbacks callback) {
            this.callback = callback;
            this.recursive = true;
        }
    }
}
