/*
 * Carries a visitor's contact details and message. leaveMessage sends them in the order username,
 * hangye, mobile, email, content, and sends only act and cli_id when the form is null.
 */
package unnamed;

/**
 * A visitor's message as sent by ApiRequest.leaveMessage
 */
public class LeaveMessageForm {

    String username;

    /**
     * Sent under the name hangye.
     */
    String industry;

    String mobile;

    String email;

    String content;

    public LeaveMessageForm(String username, String industry, String mobile, String email, String content) {
        this.username = username;
        this.industry = industry;
        this.mobile = mobile;
        this.email = email;
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public String getIndustry() {
        return industry;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }
}
