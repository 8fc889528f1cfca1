/*
 * The interface's text, in Vietnamese.
 */
package unnamed;

/**
 * Each text comes from its own static method. Some pairs give the same text: buyWithGoldLabel and
 * firstPriceOption, and buyWithLuongLabel and secondPriceOption.
 */
public final class Texts {
    public static String backLabel() {
        return "Quay lại";
    }

    public static String buyLabel() {
        return "Mua";
    }

    public static String buyQuantityTitle() {
        return "Số lượng mua";
    }

    public static String buyWithGoldLabel() {
        return "Mua bằng xu";
    }

    public static String buyWithLuongLabel() {
        return "Mua bằng lượng";
    }

    public static String changeSuccessMessage() {
        return "Đổi mật khẩu thành công";
    }

    public static String closeLabel() {
        return "Đóng";
    }

    public static String confirmItemUse() {
        return "Bạn có chắc muốn mua vật phẩm này?";
    }

    /**
     * currencyUnit starts with a space so it can follow a number directly; goldUnit has no space.
     */
    public static String currencyUnit() {
        return " xu";
    }

    public static String daysUnit() {
        return " ngày";
    }

    public static String emptyInputMessage() {
        return "Bạn chưa nhập gì";
    }

    /**
     * entryLabel and boardLabel build RoomView's title, for example "Phòng 2 - Bàn 5".
     */
    public static String entryLabel() {
        return "Phòng";
    }

    public static String equipmentShopTitle() {
        return "Cửa hàng trang bị";
    }

    public static String firstPriceOption() {
        return "Mua bằng xu";
    }

    public static String goldUnit() {
        return "xu";
    }

    /**
     * The limit of 99 lives only in this text.
     */
    public static String itemLimitReached() {
        return "Bạn đã có tối đa 99 vật phẩm này";
    }

    public static String itemShopTitle() {
        return "Cửa hàng vật phẩm";
    }

    public static String luongUnit() {
        return "lượng";
    }

    public static String mismatchMessage() {
        return "Mật khẩu nhập lại không khớp";
    }

    public static String moneyLabel() {
        return "Tiền";
    }

    public static String nameTooShort() {
        return "Tên phải có ít nhất 4 ký tự";
    }

    public static String noPriceText() {
        return "Không bán";
    }

    public static String notEnoughMoney() {
        // The text ends in ": " so the amount the player has can be appended.
        return "Không đủ tiền, bạn chỉ có: ";
    }

    public static String notEnoughMoneyMessage() {
        return "Bạn không đủ tiền";
    }

    public static String optionsLabel() {
        return "Menu";
    }

    public static String ownedLabel() {
        return "Đang có";
    }

    public static String passwordLabel() {
        return "Mật khẩu";
    }

    /**
     * ListScreenActions and PasswordOkAction show this text while they wait for the server.
     */
    public static String pleaseWait() {
        return "Vui lòng chờ...";
    }

    public static String priceLabel() {
        return "Giá";
    }

    public static String quantityUnit() {
        return "cái";
    }

    public static String rewardPrefix() {
        return "Bạn nhận được ";
    }

    public static String secondPriceOption() {
        return "Mua bằng lượng";
    }

    public static String selectLabel() {
        return "Chọn";
    }

    public static String sendingName() {
        return "Đang gửi tên...";
    }

    public static String specialReward() {
        return "Bạn nhận được một phần quà đặc biệt.";
    }

    /**
     * InputScreen uses this text as the label of its right soft key.
     */
    public static String cancelLabel() {
        return "Hủy";
    }

    public static String yesLabel() {
        return "Có";
    }

    public static String noLabel() {
        return "Không";
    }

    public static String connectFailed() {
        return "Không kết nối được máy chủ";
    }

    /**
     * The room list's back action asks this question, and NetworkTest compares the dialog text
     * against it.
     */
    public static String quitQuestion() {
        return "Bạn có muốn thoát không?";
    }

    public static String changePasswordLabel() {
        return "Đổi mật khẩu";
    }

    public static String oldPasswordLabel() {
        return "Mật khẩu cũ:";
    }

    public static String newPasswordLabel() {
        return "Mật khẩu mới:";
    }

    public static String confirmPasswordLabel() {
        return "Nhập lại mật khẩu mới:";
    }

    /**
     * The same text labels both the options menu entry and the input screen that asks for the
     * name.
     */
    public static String nameLabel() {
        return "Đổi tên";
    }

    public static String frameCountLabel() {
        return "Số frame";
    }

    public static String playersLabel() {
        return "Người chơi";
    }

    public static String betLabel() {
        return "Đặt cược";
    }

    /**
     * PlayerSelectAction and RoomView put readyLabel or notReadyLabel after "name: ".
     */
    public static String readyLabel() {
        return "sẵn sàng";
    }

    public static String notReadyLabel() {
        return "chưa sẵn sàng";
    }

    public static String boardLabel() {
        return "Bàn";
    }

    public static String lockedLabel() {
        return "có khóa";
    }

    /**
     * A name for each of the 39 item kinds.
     */
    public static String[] itemNames() {
        // 39 matches the item kinds in Images.itemIcons. Each call builds a new array, so index 0
        // holds "Vật phẩm 1" and index 38 holds "Vật phẩm 39".
        String[] names = new String[39];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Vật phẩm " + (i + 1);
        }
        return names;
    }
}
