package app.library;

import androidx.fragment.app.Fragment;

/**
 * Base for list fragments that refresh their list on request.
 */
public abstract class BaseListFragment extends Fragment {
    public abstract void refreshList();
}
