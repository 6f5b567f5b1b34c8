// Stands in for zxing's pdf417 Codeword (package-private there): its value and row number.
package pdf417;

public class CodeWord {
    public int value;
    public int rowNumber = -1;

    public CodeWord(int value) {
        this.value = value;
    }
}
