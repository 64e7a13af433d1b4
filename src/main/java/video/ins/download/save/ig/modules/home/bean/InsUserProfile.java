/*
 * Serializable user-profile record; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package video.ins.download.save.ig.modules.home.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InsUserProfile implements Serializable {
    private String id;
    private String username;
    private String fullName;
    private String profilePicUrl;
}
