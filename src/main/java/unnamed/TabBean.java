package unnamed;

import androidx.fragment.app.Fragment;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One tab of a pager: its title and its page.
 */
@Data
@AllArgsConstructor
public class TabBean {
    private String title;
    private Fragment fragment;
}
