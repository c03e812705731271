/*
 * Contract to read the stored Token and save a new one.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.sweetzpot.stravazpot.authenticaton.model.Token;

public interface GetToken {
    Token execute();
    void save(Token token);
}
