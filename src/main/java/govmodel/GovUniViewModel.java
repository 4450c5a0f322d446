package govmodel;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel its fragment asks ViewModelProvider for; the fragment keeps its own data.
 */
public class GovUniViewModel extends ViewModel {
}
