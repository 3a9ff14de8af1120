package app.library;

import androidx.fragment.app.Fragment;

/**
 * Base for list fragments that must release their own resources on request.
 */
public abstract class BaseListFragment extends Fragment {
    public abstract void clearResources();
}
