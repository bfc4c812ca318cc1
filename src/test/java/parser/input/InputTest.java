package parser.input;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Triple;
import app.core.n;
import app.delegate.StringOps;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class InputTest {
  private static Triple build(n accept) {
    return CharSetBuilder.build(new FilteredAlphabet(accept, UnicodeAlphabet.INSTANCE), UnicodeAlphabet.INSTANCE);
  }

  @Test
  void charSetOfLowercaseLetters() {
    Triple set = build(c -> (Character) c >= 'a' && (Character) c <= 'z');
    assertEquals(97, set.first());
    assertEquals(122, set.second());
    assertEquals(1, ((int[]) set.third()).length);
    CharSetBitmap bitmap = new CharSetBitmap((int[]) set.third(), 97, 122, UnicodeAlphabet.INSTANCE);
    assertTrue(bitmap.contains('q') && bitmap.contains('a') && bitmap.contains('z'));
    assertFalse(bitmap.contains('{') || bitmap.contains('A') || bitmap.contains('`'));
  }

  @Test
  void charSetSpanningWordsAndEmptySet() {
    // Bits past the first word land in later words, relative to min.
    Triple set = build(c -> "A_z".indexOf((Character) c) >= 0);
    CharSetBitmap bitmap = new CharSetBitmap((int[]) set.third(), 65, 122, UnicodeAlphabet.INSTANCE);
    assertEquals(2, ((int[]) set.third()).length);
    assertTrue(bitmap.contains('_') && bitmap.contains('z') && bitmap.contains('A'));
    assertFalse(bitmap.contains('B') || bitmap.contains('y'));
    assertThrows(NoSuchElementException.class, () -> build(c -> false));
  }

  @Test
  void quote() {
    assertEquals("\"a\\\"b\\n\"", StringEscaper.quote(new StringOps("a\"b\n"), false));
    assertEquals("\"\\u00e9\"", StringEscaper.quote(new StringOps("é"), true));
    assertEquals("\"é\"", StringEscaper.quote(new StringOps("é"), false));
    assertEquals("\"\"", StringEscaper.quote(new StringOps(""), true));
    assertEquals("\"\\\\\\t\\u0001~\"", StringEscaper.quote(new StringOps("\\\t\u0001~"), false));
  }

  @Test
  void indexedInput() {
    IndexedParserInput in = new IndexedParserInput("abc", StringSource.INSTANCE);
    assertEquals('b', in.charAt(1));
    assertEquals("bc", in.slice(1, 3));
    assertEquals(3, in.length());
    assertTrue(in.hasIndex(2));
    assertFalse(in.hasIndex(3));
    assertEquals(new IndexedParserInput("abc", StringSource.INSTANCE), in);
    assertEquals(new IndexedParserInput("abc", StringSource.INSTANCE).hashCode(), in.hashCode());
    assertNotEquals(new IndexedParserInput("abd", StringSource.INSTANCE), in);
    assertEquals("IndexedParserInput(abc)", in.toString());
  }
}
