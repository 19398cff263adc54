package unnamed;

import java.util.List;

public interface PermissionCallback {
    /** All the permissions were granted. */
    void onAction(List<String> permissions);

    /** Some were not; they are listed. */
    void onDenied(List<String> permissions);
}
