# transaccion_semanal: weekly transactions, loaded by transacciones.
# panelresultado is twice the screen wide: the week summary on the left half, the full list of
# transactions on the right half (btndetalle / btnback slide between them).
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
# Top bar, 2w wide: slide button and title on the left half, back button and title on the right.
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labelweekly|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
btnback|Button|panelbar||text=←;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24;font=Roboto-Regular.ttf
labelweekly1|Label|panelbar||text=Weekly;textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Week selector.
labelweek|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblweek|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical;font=Roboto-Bold.ttf
btnlastweek|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=13
btnnextweek|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=13
btnbuscar|Button|panelresultado||text=SEARCH;color=#FF1976D2;textColor=#FFFFFFFF;textSize=11
# Summary card: header row, then description / amount pairs (descriptions set by code, amounts
# filled by code).
paneltable|Panel|panelresultado||color=#FFFFFFFF
labeldescrip|Label|paneltable||textColor=#FF1976D2;textSize=14;gravity=left+center_vertical;font=Roboto-Bold.ttf
labelamount|Label|paneltable||textColor=#FF1976D2;textSize=14;gravity=right+center_vertical;font=Roboto-Bold.ttf
labelinitialbalance|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblbalanceinicial|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelpayment|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblpagos|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelprizedraw|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblsorteos|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelspending|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblgastos|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelcharge|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblcobro|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelspecial|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblespeciales|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelfallen|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblcaida|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labelfinalbal|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblbalancefinal|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
label9|Label|paneltable||textColor=#FF212121;textSize=12;gravity=center
labeldropopen|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblcaidaapertura|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
labeldroppending|Label|paneltable||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lblcaidacierre|Label|paneltable||textColor=#FF212121;textSize=14;gravity=right+center_vertical
# Week total badge: created after paneltable so it draws over the table card's top edge, which
# starts at 40% of its height.
panel3|Panel|panelresultado||color=#FF1976D2
labeltotalonweek|Label|panel3||textColor=#FFFFFFFF;textSize=15;gravity=center;font=Roboto-Bold.ttf
btndetalle|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
# Right half: all transactions of the week.
labelalltransac|Label|panelresultado||textColor=#FF212121;textSize=15;gravity=left+center_vertical;font=Roboto-Bold.ttf
panel1|Panel|panelresultado||color=#FFFFFFFF
tabladatos|table|panel1||color=#FFFFFFFF
